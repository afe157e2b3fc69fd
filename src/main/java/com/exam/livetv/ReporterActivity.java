package com.exam.livetv;

/**
 * Opened by the home screen's Reporter tile; its manifest label is its title.
 */
public class ReporterActivity extends NetworkActivity {
}
