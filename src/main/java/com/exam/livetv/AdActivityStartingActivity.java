package com.exam.livetv;

/**
 * Opened by back on the home screen; its manifest label is its title.
 */
public class AdActivityStartingActivity extends NetworkActivity {
}
