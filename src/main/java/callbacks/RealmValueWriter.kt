package callbacks

import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.views.RoomEditBottomLayout
import com.bridetia.healthapp.views.RoomEditCallback

/** What the room-edit list fragments pick ([kind] 8), handed on to the bottom layout's edit listener. */
class RealmValueWriter(private val layout: RoomEditBottomLayout, private val kind: Int) : RoomEditCallback {
    override fun onReset() { layout.editListener?.onReset() }

    override fun onDismiss() { layout.editListener?.onDismiss() }

    override fun onDressUpSelected(dressUp: DressUp) { layout.editListener?.onDressUpSelected(dressUp) }

    override fun onFurnitureSelected(position: Int, furniture: Furniture?) { layout.editListener?.onFurnitureSelected(position, furniture) }

    override fun onOutfitSelected(position: Int, outfits: Outfits?) { layout.editListener?.onOutfitSelected(position, outfits) }

    override fun onRoomSelected(room: Room) { layout.editListener?.onRoomSelected(room) }
}
