/*
 * Holds the resume state for a suspended deleteOssFile call on a DressUpDao. It keeps the last
 * result and a label, and on resumption re-enters deleteOssFile with itself so the call continues
 * from its saved point.
 */
package com.bridetia.healthapp.realm.dao;

import kotlin.coroutines.Continuation;

// Continuation of DressUpDao.deleteOssFile; the sign bit in label marks a resumed call.
public final class DaoSuspendContinuationOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DressUpDao dressUpDao;

    public DaoSuspendContinuationOne(DressUpDao dressUpDao, Continuation<? super DaoSuspendContinuationOne> continuation) {
        super((Continuation) continuation);
        this.dressUpDao = dressUpDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object deleteOssFile = this.dressUpDao.deleteOssFile(null, this);
        return deleteOssFile;
    }
}
