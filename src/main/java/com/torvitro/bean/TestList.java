package com.torvitro.bean;

/**
 * A row of the test list.
 */
public class TestList extends Entity {
}
