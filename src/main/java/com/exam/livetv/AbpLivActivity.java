package com.exam.livetv;

/**
 * Opened by the home screen's ABP Live tile; its manifest label is its title.
 */
public class AbpLivActivity extends NetworkActivity {
}
