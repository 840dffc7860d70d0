/*
 * Runs the room edit screen's actions, choosing the action by the self code given at construction.
 * Codes 0 and 1 take a name as the argument, show the loading dialog if it is not already up, and
 * launch a coroutine in the activity's lifecycle scope. Code 4 builds new instances with codes 0
 * and 1 as the collection dialog's confirm callbacks, so that dialog calls back into this class.
 * The other codes close the screen, open the shop, toggle the furniture background, clear all
 * outfits, or record the room layout's scroll position.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.dialog.OptionsDialog
import com.bridetia.healthapp.dialog.RoomCollectionDialog
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.dao.RoomRepository
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.data.RealmConfigs
import toast.ToastUtil
import com.bridetia.healthapp.dialog.LoadingDialog

class RoomEditAction(
    val activity: RoomEditActivity,
    val self: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Despite its name, this local holds the activity itself; the view binding is
        // binding.binding.
        val binding = this.activity
        when (this.self) {
            0 -> {
                // A null name becomes an empty string before it reaches the coroutine.
                val name = p1 as String?
                com.bumptech.glide.c_2.n0("装扮_保存套装")
                // The isShowing check keeps show from being called on a dialog that is already on
                // screen.
                if (!(binding.loadingDialog.value as LoadingDialog).isShowing) {
                    (binding.loadingDialog.value as LoadingDialog).show()
                }
                // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when
                // the activity is destroyed.
                binding.lifecycleScope.launch {
                    roomEditThumbnailJob(this, binding, name.orEmpty())
                }
                return
            }
            1 -> {
                val name2 = p1 as String?
                com.bumptech.glide.c_2.n0("装修_保存套装")
                if (!(binding.loadingDialog.value as LoadingDialog).isShowing) {
                    (binding.loadingDialog.value as LoadingDialog).show()
                }
                binding.lifecycleScope.launch {
                    RoomEditSaveAction(binding, name2.orEmpty())(this)
                }
                return
            }
            2 -> {
                androidx.work.g0_2.h0(2)
                binding.onBackPressedDispatcher.onBackPressed()
                // editMode 0 picks the first label and any other value picks the second; the shop
                // branch uses the same split.
                if (binding.editMode == 0) {
                    com.bumptech.glide.c_2.n0("装扮_关闭")
                } else {
                    com.bumptech.glide.c_2.n0("装修_关闭")
                }
                return
            }
            3 -> {
                androidx.work.g0_2.h0(2)
                if (binding.editMode == 0) {
                    com.bumptech.glide.c_2.n0("装扮_商店")
                } else {
                    com.bumptech.glide.c_2.n0("装修_商店")
                }
                val startIntent = Intent(binding, ShopActivity::class.java)
                // The shop receives the current editMode under key_shop_position.
                startIntent.putExtra("key_shop_position", binding.editMode)
                binding.startActivity(startIntent)
                return
            }
            4 -> {
                androidx.work.g0_2.h0(2)
                // An unselected ivCollection starts a new saved set; a selected one opens the
                // options dialog instead.
                if (!(binding.binding as ActivityRoomEditBinding).ivCollection.isSelected) {
                    if (binding.editMode == 1) {
                        RoomRepository.observeRooms()
                        val roomCount = RealmConfigs.getRealm().query(Room::class, "type == 1").count().find()
                        // At most four saved entries of type 1 are allowed. With 4 already stored,
                        // the toast shows and no dialog opens; with 3, the dialog opens.
                        if (roomCount >= 4) {
                            ToastUtil.showToast(binding.getString(StringIds.translation_a_509))
                        } else {
                            RoomCollectionDialog(
                                binding,
                                onConfirm = RoomEditAction(binding, 1)
                            ).show()
                        }
                    } else {
                        DressUpDao.observeDressUps()
                        val dressUpCount = RealmConfigs.getRealm().query(DressUp::class, "type == 1").count().find()
                        if (dressUpCount >= 4) {
                            ToastUtil.showToast(binding.getString(StringIds.translation_a_509))
                        } else {
                            RoomCollectionDialog(
                                binding,
                                1,
                                RoomEditAction(binding, 0)
                            ).show()
                        }
                    }
                } else {
                    val dialog3 = OptionsDialog(binding)
                    dialog3.setOption4Text(binding.getString(StringIds.translation_a_507))
                    dialog3.setOption1Text(binding.getString(StringIds.translation_a_508))
                    dialog3.onAction = RoomEditLambda(binding,2)
                    dialog3.show()
                }
                return
            }
            5 -> {
                val binding2 = binding.binding as ActivityRoomEditBinding
                // The selection is flipped first, so the check below sees the new state: newly
                // selected restores the items, and newly cleared hides them.
                binding2.ivChangeFurniture.setSelected(binding2.ivChangeFurniture.isSelected().not())
                if ((binding.binding as ActivityRoomEditBinding).ivChangeFurniture.isSelected()) {
                    (binding.binding as ActivityRoomEditBinding).roomLayout.restoreItems()
                    com.bumptech.glide.c_2.n0("装扮_添加屋内背景")
                } else {
                    (binding.binding as ActivityRoomEditBinding).roomLayout.applyHiddenState()
                    com.bumptech.glide.c_2.n0("装扮_移出屋内背景")
                }
                return
            }
            6 -> {
                com.bumptech.glide.c_2.n0("装扮_移出全部装扮")
                androidx.work.g0_2.h0(10)
                // The coroutine is not awaited. The in-memory outfits are cleared, the view is
                // rebuilt and the toast is shown at once, while the coroutine runs on its own.
                binding.lifecycleScope.launch {
                    ClearOutfitsCoroutine()(this)
                }
                (binding.binding as ActivityRoomEditBinding).roomLayout.dressUpView?.let { v ->
                    v.saveOutfits.clear()
                    v.rebuildComposition()
                }
                binding.setConfirmSelected(false)
                binding.setToolsVisible(false)
                ToastUtil.showToastAt(80, binding.getString(StringIds.translation_a_515))
                return
            }
            else -> {
                // Any code other than 0 to 6 lands here and stores the room layout's current
                // horizontal scroll position in the activity.
                binding.scrollX = (binding.binding as ActivityRoomEditBinding).roomLayout.scrollX
                return
            }
        }
    }
}
