/*
 * Builds a partial profile update from only the non-null arguments and sends it. Any pet change
 * goes as a whole pet entity rebuilt from UserSession values.
 */
package com.bridetia.healthapp.viewmodel

import com.bridetia.healthapp.entity.LoginPetEntity
import com.bridetia.healthapp.manager.UserSession
import network.ApiClient

internal class UpdateProfileBlock(
    private val viewModel: AccountViewModel,
    private val nickname: String?,
    private val sex: Int?,
    private val petSex: Int?,
    private val petName: String?
) {
    suspend operator fun invoke() {
        val updateMap = mutableMapOf<String, Any>()
        nickname?.let { updateMap["nickname"] = it }
        sex?.let { updateMap["sex"] = it }
        // 克隆一份当前宠物信息，仅更新性别
        petSex?.let {
            val origin = UserSession.instance
            updateMap["pet"] = LoginPetEntity(origin.getPetId() ?: 103, origin.getPetName() ?: "", it)
        }
        // 克隆一份当前宠物信息，仅更新名称
        petName?.let {
            val origin = UserSession.instance
            updateMap["pet"] = LoginPetEntity(origin.getPetId() ?: 103, it, origin.getPetGender() ?: 0)
        }
        val result = ApiClient.instance.service.updateProfile(BaseViewModel.copyToLinkedHashMap(updateMap))
        if (result.success()) {
            // The value is read from UserSession, not from the response, and a failed request
            // posts nothing.
            viewModel.syncResult.value = UserSession.instance.getUserInfo()
        }
    }
}
