package com.exam.livetv;

/**
 * Opened by the guide menu's Guide 6 tile; its manifest label is its title.
 */
public class Guide6Activity extends NetworkActivity {
}
