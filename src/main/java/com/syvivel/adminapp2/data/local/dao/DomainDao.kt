package com.syvivel.adminapp2.data.local.dao

/**
 * Persists DomainModel rows; no caller uses it yet.
 */
interface DomainDao
