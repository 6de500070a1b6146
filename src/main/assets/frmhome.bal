{"views": [
  {"type": "Button", "name": "btnMenu", "left": 10, "top": 12, "width": 80, "height": 44, "text": "Menu", "color": "#FF36FFE4", "textColor": "#FF2A2F3F", "textSize": 16},
  {"type": "Label", "name": "lblUserName", "left": 100, "top": 12, "width": 195, "height": 44, "text": "Welcome", "textColor": "#FFFFFFFF", "textSize": 16},
  {"type": "Label", "name": "lblStatus", "left": 303, "top": 6, "width": 50, "height": 32, "text": "\ue42d", "font": "MaterialIcons-Regular.ttf", "textColor": "#FFE2E3E5", "textSize": 26, "gravity": "center"},
  {"type": "Label", "name": "lblCap_Status", "left": 303, "top": 38, "width": 50, "height": 18, "text": "Server", "textColor": "#FFE2E3E5", "textSize": 11, "gravity": "center"},
  {"type": "Label", "name": "lblTouchPnl_Status", "left": 355, "top": 6, "width": 50, "height": 32, "text": "\ue1cd", "font": "MaterialIcons-Regular.ttf", "textColor": "#FFE2E3E5", "textSize": 26, "gravity": "center"},
  {"type": "Label", "name": "lblCap_TouchPnl", "left": 355, "top": 38, "width": 50, "height": 18, "text": "Panel", "textColor": "#FFE2E3E5", "textSize": 11, "gravity": "center"},
  {"type": "Label", "name": "lblCap_Home", "left": 20, "top": 68, "width": 200, "height": 20, "text": "Home", "textColor": "#FFE2E3E5", "textSize": 13},
  {"type": "Spinner", "name": "spHomes", "left": 20, "top": 90, "width": 371, "height": 48},
  {"type": "Label", "name": "lblWeather_Icon", "left": 20, "top": 160, "width": 70, "height": 70, "font": "MaterialIcons-Regular.ttf", "textColor": "#FF36FFE4", "textSize": 44, "gravity": "center"},
  {"type": "Label", "name": "lblToday_Weather", "left": 100, "top": 155, "width": 130, "height": 50, "text": "-", "textColor": "#FFFFFFFF", "textSize": 34},
  {"type": "Label", "name": "lblWeather_Title", "left": 100, "top": 205, "width": 135, "height": 30, "text": "loading...", "textColor": "#FFE2E3E5", "textSize": 14},
  {"type": "Label", "name": "lblCap_Up", "left": 240, "top": 155, "width": 70, "height": 20, "text": "High", "textColor": "#FFE2E3E5", "textSize": 12, "gravity": "center"},
  {"type": "Label", "name": "lblWeather_Up", "left": 240, "top": 175, "width": 70, "height": 32, "text": "0", "textColor": "#FFFFFFFF", "textSize": 18, "gravity": "center"},
  {"type": "Label", "name": "lblCap_Down", "left": 320, "top": 155, "width": 70, "height": 20, "text": "Low", "textColor": "#FFE2E3E5", "textSize": 12, "gravity": "center"},
  {"type": "Label", "name": "lblWeather_Down", "left": 320, "top": 175, "width": 70, "height": 32, "text": "0", "textColor": "#FFFFFFFF", "textSize": 18, "gravity": "center"},
  {"type": "Button", "name": "btnWeather", "left": 240, "top": 215, "width": 150, "height": 40, "text": "Update weather", "color": "#FF36FFE4", "textColor": "#FF2A2F3F", "textSize": 13},
  {"type": "Panel", "name": "pnlItems", "left": 0, "top": 280, "width": 411, "height": 390, "visible": false, "children": [
    {"type": "Panel", "name": "pnlItem_2", "left": 25, "top": 0, "width": 360, "height": 120, "children": [
      {"type": "Label", "name": "btnLight", "left": 0, "top": 0, "width": 100, "height": 85, "text": "\ue0f0", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Light", "left": 0, "top": 88, "width": 100, "height": 26, "text": "Lighting", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"},
      {"type": "Label", "name": "btnCurtain", "left": 130, "top": 0, "width": 100, "height": 85, "text": "\uec1e", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Curtain", "left": 130, "top": 88, "width": 100, "height": 26, "text": "Curtain", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"},
      {"type": "Label", "name": "btnCool", "left": 260, "top": 0, "width": 100, "height": 85, "text": "\ueb3b", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Cool", "left": 260, "top": 88, "width": 100, "height": 26, "text": "Cooling", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"}
    ]},
    {"type": "Panel", "name": "pnlItem_5", "left": 25, "top": 130, "width": 360, "height": 120, "children": [
      {"type": "Label", "name": "btnSocket", "left": 0, "top": 0, "width": 100, "height": 85, "text": "\ue63c", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Socket", "left": 0, "top": 88, "width": 100, "height": 26, "text": "Socket", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"},
      {"type": "Label", "name": "btnValve", "left": 130, "top": 0, "width": 100, "height": 85, "text": "\ue798", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Valve", "left": 130, "top": 88, "width": 100, "height": 26, "text": "Valve", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"},
      {"type": "Label", "name": "btnDoor", "left": 260, "top": 0, "width": 100, "height": 85, "text": "\ueb4f", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Door", "left": 260, "top": 88, "width": 100, "height": 26, "text": "Door", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"}
    ]},
    {"type": "Panel", "name": "Panel3", "left": 25, "top": 260, "width": 360, "height": 120, "children": [
      {"type": "Label", "name": "btnScenario", "left": 0, "top": 0, "width": 100, "height": 85, "text": "\ue429", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Scenario", "left": 0, "top": 88, "width": 100, "height": 26, "text": "Scenario", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"},
      {"type": "Label", "name": "btnElevator", "left": 130, "top": 0, "width": 100, "height": 85, "text": "\uf1a0", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Elevator", "left": 130, "top": 88, "width": 100, "height": 26, "text": "Elevator", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"},
      {"type": "Label", "name": "btnMusic", "left": 260, "top": 0, "width": 100, "height": 85, "text": "\ue405", "font": "MaterialIcons-Regular.ttf", "color": "#1FFFFFFF", "textColor": "#FF36FFE4", "textSize": 40, "gravity": "center"},
      {"type": "Label", "name": "lblCap_Music", "left": 260, "top": 88, "width": 100, "height": 26, "text": "Music", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"}
    ]}
  ]},
  {"type": "Label", "name": "lblCap_Temp", "left": 20, "top": 680, "width": 180, "height": 20, "text": "Temperature", "textColor": "#FFE2E3E5", "textSize": 13},
  {"type": "Label", "name": "lblTemp", "left": 20, "top": 700, "width": 180, "height": 44, "textColor": "#FFFFFFFF", "textSize": 26},
  {"type": "Label", "name": "lblCap_Last_Scenario", "left": 211, "top": 680, "width": 180, "height": 20, "text": "Last scenario", "textColor": "#FFE2E3E5", "textSize": 13},
  {"type": "Label", "name": "lblLast_Scenario", "left": 211, "top": 700, "width": 180, "height": 44, "text": "-", "textColor": "#FFFFFFFF", "textSize": 18},
  {"type": "Panel", "name": "pnlError_Connection", "left": 10, "top": 760, "width": 391, "height": 110, "color": "#FFD1281E", "visible": false, "children": [
    {"type": "Label", "name": "lblError_Connection", "left": 10, "top": 5, "width": 371, "height": 45, "text": "No connection to the server or the touch panel", "textColor": "#FFFFFFFF", "textSize": 14, "gravity": "center"},
    {"type": "Button", "name": "btnTry", "left": 95, "top": 55, "width": 200, "height": 46, "text": "Try app", "color": "#FFFFFFFF", "textColor": "#FFD1281E", "textSize": 15}
  ]},
  {"type": "Panel", "name": "pnlPlayer", "left": 0, "top": 1056, "width": 411, "height": 280, "color": "#FF2A2F3F", "children": [
    {"type": "Label", "name": "lblCurrent_Music", "left": 20, "top": 8, "width": 371, "height": 30, "text": "-", "textColor": "#FFFFFFFF", "textSize": 16, "gravity": "center"},
    {"type": "Panel", "name": "pnlWave", "left": 0, "top": 40, "width": 411, "height": 100},
    {"type": "Label", "name": "btnPrev", "left": 3, "top": 145, "width": 100, "height": 50, "text": "\ue045", "font": "MaterialIcons-Regular.ttf", "textColor": "#FF36FFE4", "textSize": 36, "gravity": "center"},
    {"type": "Label", "name": "lblCap_Prev", "left": 3, "top": 195, "width": 100, "height": 20, "text": "Previous", "textColor": "#FFE2E3E5", "textSize": 12, "gravity": "center"},
    {"type": "Label", "name": "btnPlay", "left": 105, "top": 145, "width": 100, "height": 50, "text": "\ue037", "tag": "play", "font": "MaterialIcons-Regular.ttf", "textColor": "#FF36FFE4", "textSize": 36, "gravity": "center"},
    {"type": "Label", "name": "lblCap_Play", "left": 105, "top": 195, "width": 100, "height": 20, "text": "Play / Pause", "textColor": "#FFE2E3E5", "textSize": 12, "gravity": "center"},
    {"type": "Label", "name": "btnNext", "left": 207, "top": 145, "width": 100, "height": 50, "text": "\ue044", "font": "MaterialIcons-Regular.ttf", "textColor": "#FF36FFE4", "textSize": 36, "gravity": "center"},
    {"type": "Label", "name": "lblCap_Next", "left": 207, "top": 195, "width": 100, "height": 20, "text": "Next", "textColor": "#FFE2E3E5", "textSize": 12, "gravity": "center"},
    {"type": "Label", "name": "btnMute", "left": 309, "top": 145, "width": 100, "height": 50, "text": "\ue050", "font": "MaterialIcons-Regular.ttf", "textColor": "#FF36FFE4", "textSize": 36, "gravity": "center"},
    {"type": "Label", "name": "lblCap_Mute", "left": 309, "top": 195, "width": 100, "height": 20, "text": "Mute", "textColor": "#FFE2E3E5", "textSize": 12, "gravity": "center"},
    {"type": "Label", "name": "lblCap_Volume", "left": 10, "top": 228, "width": 65, "height": 40, "text": "Volume", "textColor": "#FFE2E3E5", "textSize": 13},
    {"type": "SeekBar", "name": "skVolume", "left": 80, "top": 228, "width": 321, "height": 40}
  ]},
  {"type": "Panel", "name": "pnlLoading", "left": 0, "top": 0, "width": 411, "height": 891, "color": "#FF2A303F", "children": [
    {"type": "ProgressBar", "name": "pbLoading", "left": 181, "top": 420, "width": 48, "height": 48}
  ]}
]}
