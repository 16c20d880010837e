package com.sylavel.pdl.mvp.api;

/**
 * Certification, profile and bank card calls: CardRepositoryModule implements it.
 */
public interface ProfileApi {
    // certification

    // personal info

    // bank card
}
