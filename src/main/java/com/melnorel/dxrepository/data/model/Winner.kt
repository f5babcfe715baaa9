/*
 * Declares a class with no fields, constructor parameters or methods.
 */
package com.melnorel.dxrepository.data.model

class Winner
