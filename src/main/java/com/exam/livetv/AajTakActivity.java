package com.exam.livetv;

/**
 * Opened by the home screen's Aaj Tak tile; its manifest label is its title.
 */
public class AajTakActivity extends NetworkActivity {
}
