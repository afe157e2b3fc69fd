package com.exam.livetv;

/**
 * Opened by the home screen's Circle tile; its manifest label is its title.
 */
public class CircleActivity extends NetworkActivity {
}
