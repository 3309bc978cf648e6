package com.example.mvvmlibrary.base

/**
 * Pairs each server result code with a description, with SUCCESS as 0 and failures as seven-digit
 * codes.
 */
enum class StateEnum(var code: Int, var description: String) {
    SUCCESS(0, "成功"),
    FAILED_1040000(1040000, "错误的请求"),
    FAILED_1040001(1040001, "参数不合法"),
    FAILED_1040002(1040002, "客户端版本过低，需要强制升级"),
    FAILED_1040100(1040100, "没有登录或者登录信息过期"),
    FAILED_1050000(1050000, "服务器内部错误")
}
