/*
 * Holds a guide view's size, center and image pair; scale multiplies all four geometry values.
 */
package com.bridetia.healthapp.entity

data class GuideViewPet(val id:Int, var width:Float, var height:Float, var center_x:Float, var center_y:Float, val image_normal:String, val image_press:String, val view_type:Int){

    fun scale(scale:Float){
        width *= scale
        height *= scale
        center_x *= scale
        center_y *= scale
    }

}
