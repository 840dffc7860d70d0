package app.data

/** Settings handed to the user realm's configuration builder (the stand-in realm needs none). */
class RealmSettings
