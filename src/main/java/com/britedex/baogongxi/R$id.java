package com.britedex.baogongxi;

/**
 * Empty class in this package; it declares no members.
 */
public final class R$id {}
