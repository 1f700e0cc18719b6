/*
 * Loads the goods list and places payment orders by sending AES-encrypted JSON as a text/plain
 * POST body, then decrypting the reply and parsing it with Gson into LiveData that screens
 * observe. Pay, Pay_wxpay and getPaygoods each run their work inside rxHttpRequest's onRequest
 * block. Token.Token serves both to obtain the AESUtils instance and as the key argument for
 * encrypt_06 and decrypt. getPaygoods appends the basic items to the bandwidth list before
 * publishing three LiveData values. Pay and Pay_wxpay send the same body to the same endpoint and
 * differ only in the type the reply is parsed into.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.Goods
import com.bravilin.shadowsocksr.newapp.data.PayInfo
import com.bravilin.shadowsocksr.newapp.data.WxPayInfo
import com.bravilin.shadowsocksr.newapp.data.bandwidthgoods
import com.bravilin.shadowsocksr.newapp.data.basicgoods
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp
import java.net.InetAddress

class PayViewModel :BaseViewModel() {

  /**
   * Holds the whole parsed Goods object, whose bandwidth list already includes the copied basic
   * items.
   */
  var PayGoodsData=MutableLiveData<Goods>()
  /**
   * Receives the same list instance as PayGoodsData.value.bandwidthgoodslist, not a copy.
   */
  var PayGoodsDatas=MutableLiveData<ArrayList<bandwidthgoods>>()

  var PaybasicgoodsDatas=MutableLiveData<ArrayList<basicgoods>>()

  /**
   * Set only by Pay.
   */
  var PayInfoData=MutableLiveData<PayInfo>()


  /**
   * Set only by Pay_wxpay.
   */
  var WxPayInfoData=MutableLiveData<WxPayInfo>()


  //支付
  fun Pay(goods_id:String,iotpaytype:String,username:String)
  {
    rxHttpRequest {
      onRequest = {
        try{

          val json = JSONObject()
          json.put("goods_id",goods_id)
          json.put("iotpaytype",iotpaytype)
          json.put("username", username)

          val aesutils = AESUtils.getInstance(Token.Token)
          val encryptRe =aesutils.encrypt_06(json.toString(), Token.Token) // 处理完成的加密字符串，将用它去访问接口

          val mediaType = "text/plain".toMediaTypeOrNull()
          val requestBody = RequestBody.create(mediaType,encryptRe)

          // The reply is typed as Any, and its toString() text is what gets decrypted.
          val rest = RxHttp.postBody(NetUrl.pay)//发送 POST 请求
            .setBody(requestBody)
            .toResponse<Any>()//定义返回对象类型
            .await()

          //解密

          var respose_encrypt = aesutils.decrypt(rest.toString().toString(), Token.Token)

          var data = Gson().fromJson<PayInfo>(respose_encrypt, PayInfo::class.java)
          println("=====goodsdata===="+data)
          PayInfoData.value = data



        }catch (e:Exception)
        {
          // Any exception from encryption, the request, decryption or parsing ends here, so
          // PayInfoData keeps its previous value and observers are not notified.
          println("e====PayGoodsData==Paymode1====="+e)
        }



      }

    }
  }



  //支付
  fun Pay_wxpay(goods_id:String,iotpaytype:String,username:String)
  {
    rxHttpRequest {
      onRequest = {
        try{

          val json = JSONObject()
          json.put("goods_id",goods_id)
          json.put("iotpaytype",iotpaytype)
          json.put("username", username)

          val aesutils = AESUtils.getInstance(Token.Token)
          val encryptRe =aesutils.encrypt_06(json.toString(), Token.Token) // 处理完成的加密字符串，将用它去访问接口

          val mediaType = "text/plain".toMediaTypeOrNull()
          val requestBody = RequestBody.create(mediaType,encryptRe)

          // Posts to the same NetUrl.pay endpoint as Pay.
          val rest = RxHttp.postBody(NetUrl.pay)//发送 POST 请求
            .setBody(requestBody)
            .toResponse<Any>()//定义返回对象类型
            .await()

          //解密

          var respose_encrypt = aesutils.decrypt(rest.toString().toString(), Token.Token)

          // Parses the decrypted text as WxPayInfo instead of PayInfo.
          var data = Gson().fromJson<WxPayInfo>(respose_encrypt, WxPayInfo::class.java)
          println("=====goodsdata===="+data)
          WxPayInfoData.value = data



        }catch (e:Exception)
        {
          println("e====PayGoodsData==Paymode1====="+e)
        }



      }

    }
  }


  /**
   * Resolves a host name to an address string on the IO dispatcher because the lookup blocks. An
   * unknown host throws out of this function, since nothing here catches it.
   */
  suspend fun getIp(url:String):String
  {
    var ipstring = ""
    withContext(Dispatchers.IO)
    {
      val InetAddress_host_name = InetAddress.getByName(url);
      ipstring = InetAddress_host_name.getHostAddress()
    }

    return ipstring

  }




  //获取支付商品列表
  fun getPaygoods(name:String,is_vip:Int)
  {
    rxHttpRequest {
      onRequest = {
        try{

          val json = JSONObject()
          json.put("username",name)
          // is_vip goes into the JSON as a number, not a string.
          json.put("is_vip",is_vip)

          val aesutils = AESUtils.getInstance(Token.Token)
          val encryptRe =aesutils.encrypt_06(json.toString(), Token.Token) // 处理完成的加密字符串，将用它去访问接口

          val mediaType = "text/plain".toMediaTypeOrNull()
          val requestBody = RequestBody.create(mediaType,encryptRe)

          val rest = RxHttp.postBody(NetUrl.GoodsList)//发送 POST 请求
            .setBody(requestBody)
            .toResponse<Any>()//定义返回对象类型
            .await()

          //解密

          var respose_encrypt = aesutils.decrypt(rest.toString().toString(), Token.Token)

          var goodsdata = Gson().fromJson<Goods>(respose_encrypt, Goods::class.java)


          println("rest_json========goodsdata======="+goodsdata)


          // Merging happens only when the server sent a non-null, non-empty basic list.
          if(goodsdata.basicgoodslist!=null&&goodsdata.basicgoodslist!!.size>0)
          {
            println("基础包转换goodsdata.basicgoodslist====="+ goodsdata.basicgoodslist)
            //进行基础包转换
            for (basicgoods in goodsdata.basicgoodslist!!) {

              println("基础包转换")
              // Null string fields become "" while type, price, sort and the flags are copied as
              // they are. For example, a basic item with a null logo yields a bandwidthgoods whose
              // logo is "".
              var bandwidthgoods_now =bandwidthgoods(id =basicgoods.id?:"", sku =basicgoods.sku?:"", name = basicgoods.name?:"", logo = basicgoods.logo?:"", traffic = basicgoods.traffic?:"", type = basicgoods.type, price = basicgoods.price, iosid = basicgoods.iosid?:"", desc = basicgoods.desc?:"", days = basicgoods.days?:"", color = basicgoods.color?:"", sort = basicgoods.sort, is_limit = basicgoods.is_limit, is_hot = basicgoods.is_hot, is_vip = basicgoods.is_vip, status = basicgoods.status,
                created_at = basicgoods.created_at?:"", updated_at = basicgoods.updated_at?:"", deleted_at = basicgoods.deleted_at?:"")
              // Appends to the parsed list in place, so 3 bandwidth items plus 2 basic items give
              // a list of 5, with the basic items last.
              goodsdata.bandwidthgoodslist.add(bandwidthgoods_now)
            }

          }
          //保存修改后的模型对象
          PayGoodsData.value= goodsdata
          PayGoodsDatas.value=goodsdata.bandwidthgoodslist
          // The basic list is published unchanged, so it may be null.
          PaybasicgoodsDatas.value=goodsdata.basicgoodslist

        }catch (e:Exception)
        {
          // On failure, none of the three goods LiveData values are updated.
          println("e====PayGoodsData==MODE22"+e)
        }
      }
    }

  }



}
