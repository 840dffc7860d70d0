package app.realm.properties

/**
 * The travel scene shown on Home, cached in preferences so Home can draw it before the realm loads:
 * start and end of the trip (epoch time) and the scene's id, floor colour and image.
 */
data class HomeSceneInfo(
    val startDt: Long?,
    val endDt: Long?,
    val sceneRelatedId: Int,
    val floorColor: String,
    val sceneImageName: String
)
