/*
 * Exposes a volatile static instance field and one static DaoProvider that is built when the class
 * initializes.
 */
package com.bridetia.healthapp.realm.dao;

public final class DaoHolder {
    public static volatile DaoHolder instance;
    public static final DaoProvider provider = new DaoProvider();
}
