package com.lc.ydl.area.yangquan.utils;

/**
 * Input checks. Each throws an Exception whose message the caller shows; nothing happens when the input is fine.
 */
public class RuleCheckUtils {

    public static void checkEmpty(String s, String msg) throws Exception {
        if (s == null || s.length() == 0) throw new Exception(msg);
    }

    public static void checkPhoneRegex(String phone) throws Exception {
        checkEmpty(phone, "手机号不能为空");
        if (!phone.matches("^1\\d{10}$")) throw new Exception("请输入正确的手机号");
    }

    public static void checkPwdLength(String pwd) throws Exception {
        checkEmpty(pwd, "密码不能为空");
        if (pwd.length() < 6) throw new Exception("密码长度不能少于6位");
    }

    /** code: the one the server sent (null before any was asked for); input: what the user typed. */
    public static void checkIsEqualCode(String code, String input) throws Exception {
        checkEmpty(input, "验证码不能为空");
        if (code == null) throw new Exception("请先获取验证码");
        if (!code.equals(input)) throw new Exception("验证码错误");
    }

    /** Card numbers may be typed in groups separated by spaces. */
    public static void checkBankLength(String card) throws Exception {
        checkEmpty(card, "银行卡号不能为空");
        String digits = card.replace(" ", "");
        if (!digits.matches("^\\d{16,19}$")) throw new Exception("请输入正确的银行卡号");
    }

    public static void checkIdCardRegex(String idCard) throws Exception {
        checkEmpty(idCard, "身份证号不能为空");
        if (!idCard.matches("^\\d{15}$|^\\d{17}[0-9Xx]$")) throw new Exception("请输入正确的身份证号");
    }
}
