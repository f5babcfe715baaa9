/*
 * Defines a class with no body, so its instances hold no state.
 */
package com.melnorel.dxrepository.data.network.request

class FavoriteReq
