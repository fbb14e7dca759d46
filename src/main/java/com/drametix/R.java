package com.drametix;

public final class R {}
