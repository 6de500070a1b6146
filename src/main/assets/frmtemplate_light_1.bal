{"views": [
  {"type": "Label", "name": "lblModule_Title", "left": 20, "top": 15, "width": 371, "height": 35, "textColor": "#FFFFFFFF", "textSize": 20, "gravity": "left|center_vertical"},
  {"type": "b4xswitch", "name": "btnLight_Status1", "left": 173, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch1", "left": 20, "top": 115, "width": 371, "height": 25, "text": "On/Off", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
]}
