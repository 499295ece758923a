/*
 * Taps menu entries on the guest home screen and checks which activity each one opens.
 */
package com.talvatro.dchalli;

import org.junit.Test;

/**
 * The temple, defence and hospital entries of the menu.
 */
public class ScreensTest extends AppTest {

    @Test
    public void menuOpensTempleDefenceAndHospital() {
        MainActivity home = homeAsGuest();
        // Positions 2 and 3 both open TempleActivity, 5 opens ArmyActivity and 6 opens
        // HospitalActivity.
        tap(home.mBinding.rcvMenu, 2);
        next(home, TempleActivity.class);
        tap(home.mBinding.rcvMenu, 3);
        next(home, TempleActivity.class);
        tap(home.mBinding.rcvMenu, 5);
        next(home, ArmyActivity.class);
        tap(home.mBinding.rcvMenu, 6);
        next(home, HospitalActivity.class);
    }
}
