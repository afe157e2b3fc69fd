package com.exam.livetv;

/**
 * Opened by the home screen's Escaner TV tile; its manifest label is its title.
 */
public class EscanerTvActivity extends NetworkActivity {
}
