/*
 * Empty class with no members.
 */
package com.solrovex.yjsx.task;

public class CommonTask {}
