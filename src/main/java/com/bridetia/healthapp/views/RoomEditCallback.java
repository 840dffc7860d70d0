/*
 * Callbacks through which the room editor reports a reset or a dismissal, and the dress-up,
 * furniture, outfit or room the user picked. Furniture and outfit picks also carry a position.
 */
package com.bridetia.healthapp.views;

import com.bridetia.healthapp.realm.entity.DressUp;
import com.bridetia.healthapp.realm.entity.Furniture;
import com.bridetia.healthapp.realm.entity.Outfits;
import com.bridetia.healthapp.realm.entity.Room;

public interface RoomEditCallback {
   void onReset();

   void onDismiss();

   void onDressUpSelected(DressUp dressUp);

   void onFurnitureSelected(int position, Furniture furniture);

   void onOutfitSelected(int position, Outfits outfits);

   void onRoomSelected(Room room);
}
