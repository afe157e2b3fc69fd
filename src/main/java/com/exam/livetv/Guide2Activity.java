package com.exam.livetv;

/**
 * Opened by the guide menu's Guide 2 tile; its manifest label is its title.
 */
public class Guide2Activity extends NetworkActivity {
}
