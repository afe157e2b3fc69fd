package com.exam.livetv;

/**
 * Opened by the guide menu's Guide 5 tile; its manifest label is its title.
 */
public class Guide5Activity extends NetworkActivity {
}
