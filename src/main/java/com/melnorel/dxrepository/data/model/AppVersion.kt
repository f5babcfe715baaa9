package com.melnorel.dxrepository.data.model

/** Read from the same /api/v1/sys/sysApkVersion endpoint as ApkVersion. */
typealias AppVersion = ApkVersion
