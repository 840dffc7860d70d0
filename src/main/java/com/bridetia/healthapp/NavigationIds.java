/*
 * Maps five names to consecutive integers from 0x7f100000, held in mutable static fields.
 */
package com.bridetia.healthapp;

public abstract class NavigationIds {
    public static int nav_login = 0x7f100000;
    public static int nav_onboarding = 0x7f100001;
    public static int nav_onboarding_after = 0x7f100002;
    public static int nav_reflection = 0x7f100003;
    public static int nav_station = 0x7f100004;
}
