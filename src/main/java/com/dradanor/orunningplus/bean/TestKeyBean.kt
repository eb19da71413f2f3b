package com.dradanor.orunningplus.bean

/**
 * The firmware test-key check's answer type. No caller reads a field of it, so it holds none.
 */
class TestKeyBean
