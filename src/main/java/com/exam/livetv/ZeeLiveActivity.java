package com.exam.livetv;

/**
 * Opened by the home screen's Zee5 tile; its manifest label is its title.
 */
public class ZeeLiveActivity extends NetworkActivity {
}
