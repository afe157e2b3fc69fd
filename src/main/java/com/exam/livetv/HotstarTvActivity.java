package com.exam.livetv;

/**
 * Opened by the home screen's Hotstar tile; its manifest label is its title.
 */
public class HotstarTvActivity extends NetworkActivity {
}
