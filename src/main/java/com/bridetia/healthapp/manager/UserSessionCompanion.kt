package com.bridetia.healthapp.manager

/** UserSession's companion as the Java handlers reach it: the session itself. */
abstract class UserSessionCompanion {
    fun getSelectionListener(): UserSession = UserSession.instance
}
