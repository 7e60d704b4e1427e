/*
 * Singly linked node pairing an int value with a next reference.
 */
package io.afu.utils;

class ListNode {
    int val;

    ListNode next;

    /**
     * Sets only the value, so next stays null until linked.
     */
    ListNode(int x) {
        this.val = x;
    }
}
