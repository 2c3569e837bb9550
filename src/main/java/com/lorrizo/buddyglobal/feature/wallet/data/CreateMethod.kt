/*
 * Lists creation sources, each with an integer code; getMethodByValue maps a code back to its
 * constant.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

enum class CreateMethod (val method: Int){
    MyWallet(0),
    Publish(1),
    BuyNow(2),
    BuyNowNative(3),
    BuyNowH5Ios(4),
    HomeWallet(5),
    Airdrop(6),
    SignIn(7),
    AvatarWallet(8);
    companion object{
        @JvmStatic
        fun getMethodByValue(value: Int):CreateMethod{
            return when(value){
                0->MyWallet
                1->Publish
                2->BuyNow
                3->BuyNowNative
                4->BuyNowH5Ios
                5->HomeWallet
                6->Airdrop
                7->SignIn
                8->AvatarWallet
                else->{ MyWallet}
            }

        }
    }
}
