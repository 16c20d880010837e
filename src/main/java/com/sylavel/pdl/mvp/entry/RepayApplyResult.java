package com.sylavel.pdl.mvp.entry;

/**
 * 还款申请结果：界面只需知道申请已被受理
 */
public class RepayApplyResult {
}
