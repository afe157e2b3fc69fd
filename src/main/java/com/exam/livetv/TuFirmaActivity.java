package com.exam.livetv;

/**
 * Opened by the home screen's Tu Firma tile; its manifest label is its title.
 */
public class TuFirmaActivity extends NetworkActivity {
}
