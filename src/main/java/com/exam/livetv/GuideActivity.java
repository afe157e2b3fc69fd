package com.exam.livetv;

/**
 * Opened by the guide menu's Guide 1 tile; its manifest label is its title.
 */
public class GuideActivity extends NetworkActivity {
}
