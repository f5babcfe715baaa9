package com.melnorel.dxrepository.data.model

/** The category list endpoint answers with the same nodes as the category tree. */
typealias Category = TreeCategory
