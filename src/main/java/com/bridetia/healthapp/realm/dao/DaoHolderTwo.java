/*
 * Same shape as DaoHolder: a volatile static instance field plus its own DaoProvider, separate
 * from DaoHolder's.
 */
package com.bridetia.healthapp.realm.dao;

public final class DaoHolderTwo {
    public static volatile DaoHolderTwo instance;
    public static final DaoProvider provider = new DaoProvider();
}
