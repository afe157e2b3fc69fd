package com.exam.livetv;

/**
 * Opened by the guide menu's Guide 4 tile; its manifest label is its title.
 */
public class Guide4Activity extends NetworkActivity {
}
