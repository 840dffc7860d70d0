/*
 * Holds the resume state for a suspended uploadToOss call on a RoomRepository. It keeps the last
 * result and a label, and on resumption re-enters uploadToOss with itself so the call carries on
 * from its saved point.
 */
package com.bridetia.healthapp.realm.dao;

import kotlin.coroutines.Continuation;

// Continuation of RoomRepository.uploadToOss; the sign bit in label marks a resumed call.
public final class DaoSuspendContinuationTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final RoomRepository roomRepository;

    public DaoSuspendContinuationTwo(RoomRepository roomRepository, Continuation<? super DaoSuspendContinuationTwo> continuation) {
        super((Continuation) continuation);
        this.roomRepository = roomRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object uploadToOss = this.roomRepository.uploadToOss(null, this);
        return uploadToOss;
    }
}
