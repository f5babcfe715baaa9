/*
 * Declares an empty class whose instances carry no data or behavior.
 */
package com.melnorel.dxrepository.data.network.request.game

class LibraryReq
