package com.exam.livetv;

/**
 * Opened by the home screen's DD News tile; its manifest label is its title.
 */
public class DDActivity extends NetworkActivity {
}
