/*
 * Lets Gson parse a top-level JSON array into InventBeanItem elements without a type token.
 */
package com.qr.luckyquiz.bean

class InventBean : ArrayList<InventBeanItem>()
