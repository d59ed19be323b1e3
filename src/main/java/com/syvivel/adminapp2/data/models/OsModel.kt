/*
 * Carries a single read-only name string, set once through the constructor, with no other state or
 * behaviour.
 */
package com.syvivel.adminapp2.data.models

class OsModel(val name: String)
