package com.yp.velbevo.community.fragment;
