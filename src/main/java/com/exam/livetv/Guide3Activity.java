package com.exam.livetv;

/**
 * Opened by the guide menu's Guide 3 tile; its manifest label is its title.
 */
public class Guide3Activity extends NetworkActivity {
}
