package com.exam.livetv;

/**
 * Opened by the home screen's Sony LIV tile; its manifest label is its title.
 */
public class SonyLivActivity extends NetworkActivity {
}
