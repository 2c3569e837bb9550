/*
 * Screen where the user types a room code to join a game room. An optional "roomCode" intent extra
 * prefills the input. The join button is enabled only while the input has text. A tap checks the
 * code with RoomUtils.isRoomCodeOk and hands it to UnityStarter.tryJoinRoom, with the source
 * "enter_code". The button shows loading until tryJoinRoom calls back.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.RoomUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.JoinGameRoomActivityBinding

class JoinGameRoomActivity : BaseActivity(){
    var isPrivate:Int?=null
    private var roomCode="";
    internal val binding: JoinGameRoomActivityBinding by lazy {
        JoinGameRoomActivityBinding.inflate(layoutInflater)
    }
    /**
     * Created on first use, so no UnityStarter exists until the first valid join attempt.
     */
    private val mUnityStarter by lazy {
        UnityStarter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before initView, which reads roomCode to prefill the input.
        initData()
        initView()
        initViewModel()

    }

    private fun initData(){
        // A missing extra or intent leaves roomCode empty, so nothing is prefilled.
        roomCode= intent?.getStringExtra("roomCode")?:""

    }

    private fun initView() {
        binding.cbwlJoinGameRoom.hideLoading()
        binding.cbwlJoinGameRoom.setBtnIsEnable(false);

        binding.edtJoinGameRoomCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs after every edit and keeps the clear button and the join button in step with
            // whether any text is present.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()) {
                    binding.delete.visibility = View.VISIBLE
                    // Replaces the click listener on each edit; clearing the text triggers this
                    // watcher again and hides the button.
                    binding.delete.setOnClickListener {
                        binding.edtJoinGameRoomCode.setText("")
                    }
                    binding.cbwlJoinGameRoom.setBtnIsEnable(true);
                } else {
                    binding.delete.visibility = View.GONE
                    binding.cbwlJoinGameRoom.setBtnIsEnable(false);
                }
            }
        })

        binding.cbwlJoinGameRoom.setOnCustomClickListener {
            var code=binding.edtJoinGameRoomCode.text.toString()
            // An empty code is ignored silently, though the disabled button normally blocks that
            // tap.
            if (code.isNotEmpty()){
                if(RoomUtils.isRoomCodeOk(code)){
                    roomCode = code
                    binding.cbwlJoinGameRoom.showLoading();
                    KeyboardUtils.hideSoftInput(this);
                    mUnityStarter.tryJoinRoom(code, "enter_code")
                        {
                            binding.cbwlJoinGameRoom.hideLoading();
                        }
                }else{
                    BudToastUtils.showShort(getString(R.string.string_invalid_code))
                }

            }

        }
        // setText here fires the watcher above, so a prefilled code also shows the clear button
        // and enables joining.
        if(roomCode?.isNotEmpty()!!){
            binding.edtJoinGameRoomCode.setText(roomCode)
        }
    }

    private fun initViewModel() {
    }
}
