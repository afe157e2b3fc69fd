package com.exam.livetv;

/**
 * Opened by the home screen's Voot tile; its manifest label is its title.
 */
public class VootFramActivity extends NetworkActivity {
}
