/*
 * Groups the app's fixed strings and numbers into nested objects: server endpoint names,
 * preference keys, HTTP status codes, request parameter names, keys for data passed between
 * screens, and request codes. The objects only hold constants and have no behaviour. The grouping
 * keeps these apart in code, but several groups reuse the same string. Prefs.TOKEN, ReqParam.token
 * and PARAM.TOKEN all hold "token". A value therefore has to be matched against the store or
 * request it is used with, not just its group.
 */
package com.lanvania.app.core.presentation.utils

object AppConstants {

    object Api {
        /**
         * Ends in a slash, and none of the endpoint names below starts with one, so base plus name
         * joins with exactly one separator.
         */
        const val URL = "https://appserver.example/mobile/api/"
        const val LOGIN = "login"
        /**
         * The string sent is get_profile; the HOME in the constant name is not part of it.
         */
        const val GET_PROFILE_DATA_HOME = "get_profile"
        const val GET_PRODUCT_DETAILS= "get_product_detail"
        const val VERIFY_OTP = "verify_otp"
        const val FORGOT_PASSWORD = "forgot_password"
        const val RESET_PASSWORD = "reset_password"
        const val LOGOUT = "logout"
        const val SET_FCM_TOKEN = "set_fcm_token"
        const val REGISTER = "register"
        const val CHANGE_PASSWORD = "change_password"
        const val EDIT_USER_PROFILE = "edit_user_profile"
        const val GET_CATEGORY_LIST = "get_category_list"
        const val GET_PRODUCT_LIST = "get_product_list"
        const val GET_SERVICE_CENTER_LIST = "get_service_center_list"
        const val ADD_CUSTOMER_SUPPORT = "add_customer_support"
        const val ADD_CUSTOMER_FEEDBACK = "add_customer_feedback"
        const val ADD_IMEI_NUMBER = "add_imei_number"
        const val GET_FAQ_LIST = "get_faq_list"
        const val ADD_EXTEND_WARRENTY = "add_extend_warrenty"
        const val GET_SPARE_PART_CATEGORY_LIST = "get_spare_part_category_list"
        const val GET_SPARE_PART_PRODUCT_LIST = "get_spare_part_product_list"
        const val GET_SPARE_PART_LIST = "get_spare_part_list"
        /**
         * The value is get_hot_products and holds no spare-part prefix, unlike its neighbours.
         */
        const val GET_SPARE_PART_HOT_PRODUCT_LIST = "get_hot_products"
    }

    /**
     * Every key here is the lower-case form of its constant name, so renaming a constant does not
     * change the stored key unless the value is edited too.
     */
    object Prefs {
        const val IS_GUEST = "is_guest"
        const val IS_LOGIN = "is_login"
        const val TOKEN = "token"
        const val USER_ID = "user_id"
        const val USER_EMAIL = "user_email"
        const val USER_NAME = "user_name"
        const val PROFILE_IMAGE = "profile_image"
        const val USER_PHONE_NUMBER = "user_phone_number"
        const val TERMS_AND_CONDITION = "terms_and_condition"
        const val PRIVACY_POLICY = "privacy_policy"
        const val FCM_TOKEN = "fcm_token"
        const val FCM_TOKEN_STORED_IN_API = "fcm_token_stored_in_api"
    }

    object ResponseCode{
        /**
         * Standard HTTP codes: 412 is Precondition Failed and 401 is Unauthorized.
         */
        const val PRECONDITION_FAILED = 412
        const val UNAUTHORIZED_CODE = 401
    }

    /**
     * Every constant's name equals its string value, so a parameter name can be read straight off
     * the code.
     */
    object ReqParam {
        const val full_name = "full_name"
        const val password = "password"
        const val new_password = "new_password"
        const val old_password = "old_password"
        const val token = "token"
        const val user_id = "user_id"
        const val email = "email"
        const val contact_name = "contact_name"
        const val mobile_number = "mobile_number"
        const val city = "city"
        const val phone_number = "phone_number"
        const val state = "state"
        const val country = "country"
        const val pincode = "pincode"
        const val company_name = "company_name"
        const val otp = "otp"
        const val fcm_token = "fcm_token"
        const val name = "name"
        const val profile_image = "profile_image"
        const val invoice = "invoice"
        const val subject = "subject"
        const val message = "message"
        /**
         * Written imei1 with no underscore, while BundleData.IMEI_1 is imei_1. The two are
         * separate keys and cannot be swapped.
         */
        const val imei1 = "imei1"
        const val imei_number = "imei_number"
        const val serial_number = "serial_number"
        const val model_number = "model_number"
        const val imei2 = "imei2"
        const val purchase_date = "purchase_date"
        const val term = "term"
        const val description = "description"
        const val category_id = "category_id"
        const val page = "page"
        const val product_id = "product_id"
        const val singleValue = "singleValue"
    }

    object Communication {

        /**
         * Keys for extras passed between screens. SERIAL_NUMBER, CATEGORY_ID and PRODUCT_ID have
         * the same strings as their ReqParam counterparts.
         */
        object BundleData {
            const val IS_FROM_HOT_PRODUCT = "is_from_hot_product"
            const val IS_FROM_LOGOUT = "is_from_logout"
            const val SERIAL_NUMBER = "serial_number"
            const val IMEI_1 = "imei_1"
            const val IMEI_2 = "imei_2"
            const val IS_FROM_EDIT = "is_from_edit"
            const val ID = "id"
            const val CATEGORY_ID = "category_id"
            const val PRODUCT_ID = "product_id"
            const val CATEGORY_NAME = "category_name"
            const val PRODUCT_NAME = "product_name"
            const val INTERNET_LOST = "internet_lost"
            const val CONNECTION_STATUS = "connection_status"
            const val SPARE_PART_PRODUCT_MODEL = "spare_part_product_model"
            const val SPARE_PART_CATEGORY_MODEL = "spare_part_category_model"
            const val EMAIL = "email"
            const val IS_FROM = "is_from"
        }
        object Broadcast {
            const val BROADCAST_INTERNET = "broadcast_internet"
        }

    }

    object REQUEST_CODE {
        /**
         * The two codes differ (1 and 2), so a result handler can tell product and category
         * results apart.
         */
        const val PRODUCT_REQ = 1
        const val CATEGORY_REQ = 2
    }

    object PARAM {
        const val VERSION = "version"
        const val TOKEN = "token"
    }

    object FILTER {
        /**
         * These values are camelCase, unlike the snake_case strings elsewhere in this object.
         */
        const val PRODUCT_LIST = "productList"
        const val PRODUCT_CATEGORY = "productCategory"
        const val SERVICE_CENTER = "serviceCenter"
    }


}
