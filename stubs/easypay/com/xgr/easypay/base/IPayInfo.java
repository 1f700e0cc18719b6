// Stand-in for EasyPay's IPayInfo (com.xgr.easypay, not served here): the order a pay way takes.
package com.xgr.easypay.base;

public interface IPayInfo {
}
